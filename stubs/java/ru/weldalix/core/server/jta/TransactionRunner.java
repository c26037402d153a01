// Stand-in for the host platform: runs work in a transaction of the host's Hibernate session factory.
package ru.weldalix.core.server.jta;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.Callable;

import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public final class TransactionRunner
{
    private static SessionFactory sessionFactory;

    private TransactionRunner()
    {
    }

    public static void setSessionFactory(SessionFactory factory)
    {
        sessionFactory = factory;
    }

    /**
     * Joins the transaction of the current session when one is open; a checked exception of the
     * work comes out as the cause of an UndeclaredThrowableException.
     */
    public static <T> T call(Callable<T> work)
    {
        Transaction transaction = sessionFactory.getCurrentSession().getTransaction();
        boolean own = !transaction.isActive();
        if (own)
        {
            transaction.begin();
        }
        try
        {
            T result = work.call();
            if (own)
            {
                transaction.commit();
            }
            return result;
        }
        catch (Exception e)
        {
            if (own)
            {
                transaction.rollback();
            }
            throw e instanceof RuntimeException ? (RuntimeException) e : new UndeclaredThrowableException(e);
        }
    }
}
