// Stand-in for the host platform: the server dispatch, serving every ActionHandler bean through gwt-dispatch.
package ru.weldalix.core.server.dispatch;

import javax.inject.Inject;

import net.customware.gwt.dispatch.server.ActionHandler;
import net.customware.gwt.dispatch.server.DefaultActionHandlerRegistry;
import net.customware.gwt.dispatch.server.SimpleDispatch;
import net.customware.gwt.dispatch.shared.Action;
import net.customware.gwt.dispatch.shared.DispatchException;
import net.customware.gwt.dispatch.shared.Result;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("dispatch")
public class Dispatch implements net.customware.gwt.dispatch.server.Dispatch
{
    @Inject
    private ApplicationContext context;

    private SimpleDispatch dispatch;

    @Override
    public <A extends Action<R>, R extends Result> R execute(A action) throws DispatchException
    {
        // The handlers themselves use this bean, so they are gathered on the first action.
        if (dispatch == null)
        {
            DefaultActionHandlerRegistry registry = new DefaultActionHandlerRegistry();
            context.getBeansOfType(ActionHandler.class).values().forEach(registry::addHandler);
            dispatch = new SimpleDispatch(registry);
        }
        return dispatch.execute(action);
    }

    public <R extends Result> R executeExceptionSafe(Action<R> action)
    {
        try
        {
            return execute(action);
        }
        catch (DispatchException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
