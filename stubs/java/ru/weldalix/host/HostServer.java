// Stand-in for the host platform: the server half, a Spring context over the module and the host's beans.
package ru.weldalix.host;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import ru.weldalix.core.server.bo.employee.Employee;
import ru.weldalix.core.server.jta.TransactionRunner;

@Configuration
@ComponentScan({"ru.weldalix.admin.lite.server", "ru.weldalix.core.server", "ru.weldalix.metainfo.server",
        "ru.weldalix.sec.server", "ru.weldalix.common.server", "ru.weldalix.commons.server", "ru.weldalix.host"})
public class HostServer
{
    private static final Logger HIBERNATE_LOG = Logger.getLogger("org.hibernate");

    public static AnnotationConfigApplicationContext start(HostData data)
    {
        HIBERNATE_LOG.setLevel(Level.SEVERE);
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getBeanFactory().registerSingleton("hostData", data);
        context.register(HostServer.class);
        context.refresh();
        return context;
    }

    /**
     * An in-memory H2 database of its own, holding the host data's employees.
     */
    @Bean
    public SessionFactory sessionFactory(HostData data)
    {
        SessionFactory factory = new org.hibernate.cfg.Configuration().addAnnotatedClass(Employee.class)
                .setProperty(AvailableSettings.URL, "jdbc:h2:mem:" + UUID.randomUUID())
                .setProperty(AvailableSettings.HBM2DDL_AUTO, "create")
                .setProperty(AvailableSettings.CURRENT_SESSION_CONTEXT_CLASS, "thread").buildSessionFactory();
        TransactionRunner.setSessionFactory(factory);
        TransactionRunner.call(() ->
        {
            data.getEmployees().values().forEach(factory.getCurrentSession()::persist);
            return null;
        });
        return factory;
    }
}
