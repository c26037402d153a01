/*
 * Lets administrators reach the catalogs listed in the admin-lite settings without a per-object
 * permission check. The interceptor registers itself with AuthorizationService when constructed.
 * isPossible accepts a request only if it comes from the admin interface, from an employee who is
 * an administrator, and concerns a catalog-item class. intercept then skips permissions when that
 * class's id is among the configured catalog codes. Files are judged by the class of the object
 * named in their source UUID, so attachments of catalog items follow the same rule.
 */
package ru.weldalix.admin.lite.server.autorize;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.core.server.CommonUtils;
import ru.weldalix.core.server.autorize.AuthorizationContext;
import ru.weldalix.core.server.autorize.AuthorizationService;
import ru.weldalix.core.server.autorize.AuthorizationServiceInterceptor;
import ru.weldalix.core.server.filestorage.File;
import ru.weldalix.core.shared.utils.UuidHelper;
import ru.weldalix.metainfo.server.spi.MetainfoServiceBean;
import ru.weldalix.metainfo.shared.ClassFqn;

@Component
public class AdminLiteAuthorizationServiceInterceptor implements AuthorizationServiceInterceptor
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private CommonUtils commonUtils;
    @Inject
    private MetainfoServiceBean metainfoService;

    @Inject
    protected AdminLiteAuthorizationServiceInterceptor(AuthorizationService authorizationService)
    {
        // Constructor injection ensures the service exists before registration, so the interceptor
        // is active as soon as the bean is created.
        authorizationService.register(this);
    }

    /**
     * Adds nothing to the bindings map; this interceptor only affects permission checks.
     */
    @Override
    public void customizeBindings(Map<String, Object> bindings, AuthorizationContext ctx)
    {

    }

    @Override
    public AuthorizationContext intercept(AuthorizationContext ctx)
    {
        // The context is passed on unchanged.
        return ctx;
    }

    @Override
    public Collection<String> intercept(AuthorizationContext ctx, Collection<String> permissions)
    {
        // Catalog codes are compared to the class id, so a catalog is matched by its class
        // identifier.
        if (service.getSettings().getCatalogs().contains(getCatalogItemFqn(ctx).getId()))
        {
            // Returned in place of the permission list to mark that no permissions need to be
            // checked.
            return AuthorizationService.SKIP_PERMISSIONS;
        }
        return permissions;
    }

    @Override
    public boolean isPossible(AuthorizationContext ctx)
    {
        // Each step is combined with &&, so later checks, including the metaclass lookup, run only
        // when every earlier check passed.
        boolean result = commonUtils.isAdminInterfaceRequest();
        result = result && commonUtils.isCurrentUserEmployee();
        result = result && commonUtils.isCurrentUserAdmin();
        result = result && metainfoService.getMetaClass(getCatalogItemFqn(ctx)).isCatalogItem();
        return result;
    }


    private ClassFqn getCatalogItemFqn(AuthorizationContext ctx)
    {
        // A File whose source is not a valid UUID falls through to the context's own class.
        if (ctx.getObject() instanceof File && UuidHelper.isValid(((File) ctx.getObject()).getSource()))
        {
            String sourceUUID = ((File) ctx.getObject()).getSource();
            // The UUID's prefix is parsed as a class identifier, giving the class of the object
            // the file belongs to.
            return ClassFqn.parse(UuidHelper.toPrefix(sourceUUID));
        }
        else
        {
            return ctx.getFqn();
        }
    }
}
