// Stand-in for the host platform: an action handler that runs in a transaction of the host's database.
package net.customware.gwt.dispatch.server;

import java.lang.reflect.UndeclaredThrowableException;

import net.customware.gwt.dispatch.shared.Action;
import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

import org.springframework.core.GenericTypeResolver;

import ru.weldalix.core.server.jta.TransactionRunner;

public abstract class TransactionalActionHandler<A extends Action<R>, R extends Result> implements ActionHandler<A, R>
{
    @SuppressWarnings("unchecked")
    @Override
    public Class<A> getActionType()
    {
        return (Class<A>) GenericTypeResolver.resolveTypeArguments(getClass(), TransactionalActionHandler.class)[0];
    }

    @Override
    public R execute(A action, ExecutionContext context) throws DispatchException
    {
        try
        {
            return TransactionRunner.call(() -> executeInTransaction(action, context));
        }
        catch (UndeclaredThrowableException e)
        {
            throw (DispatchException) e.getCause();
        }
    }

    public abstract R executeInTransaction(A action, ExecutionContext context) throws DispatchException;

    @Override
    public void rollback(A action, R result, ExecutionContext context)
    {
    }
}
