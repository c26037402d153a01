// Stand-in for the host platform: loads the entity that the UUID's prefix names from the current session.
package ru.weldalix.core.server.objectloader;

import javax.inject.Inject;
import javax.inject.Named;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Component;

import ru.weldalix.core.shared.utils.UuidHelper;

@Component
public class PrefixObjectLoaderServiceImpl implements IPrefixObjectLoaderService
{
    @Inject
    @Named("sessionFactory")
    private SessionFactory sessionFactory;

    @Override
    public Object get(String uuid)
    {
        Class<?> type = sessionFactory.getMetamodel().getEntities().stream()
                .filter(entity -> entity.getName().equalsIgnoreCase(UuidHelper.toPrefix(uuid))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No class for " + uuid)).getJavaType();
        return sessionFactory.getCurrentSession().get(type, uuid);
    }
}
