// Stand-in for the host platform: Hibernate helpers.
package ru.weldalix.common.server.utils;

import java.io.Serializable;

import org.hibernate.Session;

public final class HibernateUtil
{
    private HibernateUtil()
    {
    }

    /**
     * The entity itself when the session holds it, else the session's copy read anew.
     */
    @SuppressWarnings("unchecked")
    public static <T> T ensureReload(Session session, T entity)
    {
        if (session.contains(entity))
        {
            return entity;
        }
        Object id = session.getSessionFactory().getPersistenceUnitUtil().getIdentifier(entity);
        return (T) session.get(entity.getClass(), (Serializable) id);
    }
}
