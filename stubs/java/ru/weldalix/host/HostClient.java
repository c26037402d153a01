// Stand-in for the host platform: the client half. GIN is a generator of the GWT compiler; here a Guice injector
// takes its place, made from the modules that the Ginjector's @GinModules names and the host's own client bindings.
package ru.weldalix.host;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.i18n.client.LocalizableResource;
import com.google.gwt.inject.client.GinModule;
import com.google.gwt.inject.client.GinModules;
import com.google.gwt.inject.client.Ginjector;
import com.google.gwt.inject.client.assistedinject.FactoryModule;
import com.google.gwt.inject.client.binder.GinBinder;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Provides;
import com.google.inject.TypeLiteral;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import net.customware.gwt.dispatch.client.DispatchAsync;
import net.customware.gwt.dispatch.shared.Action;
import net.customware.gwt.dispatch.shared.Result;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ClassUtils;

import ru.weldalix.core.client.widgets.HasProperties.Property;
import ru.weldalix.core.client.widgets.select2.StringSelectList;
import ru.weldalix.core.server.dispatch.Dispatch;

public class HostClient<G extends Ginjector> extends AbstractModule
{
    private final ApplicationContext server;
    private final Injector injector;
    private final G ginjector;

    @SuppressWarnings("unchecked")
    public HostClient(Class<G> ginjectorType, ApplicationContext server)
    {
        this.server = server;
        List<com.google.inject.Module> modules = new ArrayList<>(List.of(this));
        for (Class<? extends GinModule> module : ginjectorType.getAnnotation(GinModules.class).value())
        {
            modules.add(binder -> installGin(binder, BeanUtils.instantiateClass(module)));
        }
        injector = Guice.createInjector(modules);
        ginjector = (G) Proxy.newProxyInstance(ginjectorType.getClassLoader(), new Class<?>[] {ginjectorType},
                (proxy, method, args) -> injector.getInstance(Key.get(method.getGenericReturnType())));
    }

    public G ginjector()
    {
        return ginjector;
    }

    public <T> T get(Class<T> type)
    {
        return injector.getInstance(type);
    }

    private static void installGin(Binder binder, GinModule module)
    {
        if (module instanceof FactoryModule)
        {
            FactoryModule<?> factory = (FactoryModule<?>) module;
            FactoryModuleBuilder builder = new FactoryModuleBuilder();
            factory.getBindings().forEach((key, type) -> implement(builder, key, type));
            binder.install(builder.build(factory.getFactoryType()));
        }
        else
        {
            module.configure((GinBinder) ginView(binder, GinBinder.class));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void implement(FactoryModuleBuilder builder, Key<T> key, TypeLiteral<?> type)
    {
        builder.implement(key, (TypeLiteral<? extends T>) type);
    }

    /**
     * GIN's binder and binding builders are Guice's under other names: each call goes to the Guice
     * method of the same name and parameters.
     */
    private static Object ginView(Object guice, Class<?> ginType)
    {
        return Proxy.newProxyInstance(ginType.getClassLoader(), new Class<?>[] {ginType}, (proxy, method, args) ->
        {
            if (method.getName().equals("install"))
            {
                installGin((Binder) guice, (GinModule) args[0]);
                return null;
            }
            Method same = guice.getClass().getMethod(method.getName(), method.getParameterTypes());
            same.setAccessible(true);
            Object result = same.invoke(guice, args);
            return result == null || !method.getReturnType().isInterface() ? result : ginView(result, method.getReturnType());
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void configure()
    {
        bind(EventBus.class).to(SimpleEventBus.class).in(Singleton.class);
        bind(HostSession.class).toInstance(server.getBean(HostSession.class));
        Dispatch dispatch = server.getBean("dispatch", Dispatch.class);
        bind(DispatchAsync.class).toInstance(new DispatchAsync()
        {
            @Override
            public <A extends Action<R>, R extends Result> void execute(A action, AsyncCallback<R> callback)
            {
                R result;
                try
                {
                    // The DispatchAsync of gwt-dispatch sends the action to the server and returns
                    // before the callback runs; here the action is executed in place, so the
                    // callback has already run when execute returns.
                    result = dispatch.execute(action);
                }
                catch (Exception e)
                {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
            }
        });
        // What GIN leaves to GWT.create: every Messages and ClientBundle interface of the platform.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false)
        {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition)
            {
                return definition.getMetadata().isInterface();
            }
        };
        scanner.addIncludeFilter(new AssignableTypeFilter(LocalizableResource.class));
        scanner.addIncludeFilter(new AssignableTypeFilter(ClientBundle.class));
        for (BeanDefinition found : scanner.findCandidateComponents("ru.weldalix"))
        {
            Class<Object> type = (Class<Object>) ClassUtils.resolveClassName(found.getBeanClassName(), null);
            // GIN makes an unbound Messages or ClientBundle type with GWT.create at each
            // injection; here one instance, made while the injector is built, serves every
            // injection of the type.
            bind(type).toInstance(GwtCreate.create(type));
        }
    }

    @Provides
    @Named("htmlText")
    Property<String> htmlText()
    {
        return new Property<>();
    }

    @Provides
    @Named("booleanImage")
    Property<Boolean> booleanImage()
    {
        return new Property<>();
    }

    @Provides
    @Named("multiSelectBox")
    Property<Collection<String>> multiSelectBox()
    {
        return new Property<>(new StringSelectList());
    }
}
