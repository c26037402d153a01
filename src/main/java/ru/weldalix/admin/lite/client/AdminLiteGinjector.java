/*
 * GIN injector built from AdminLiteGinModule; it exposes the module entry point.
 */
package ru.weldalix.admin.lite.client;

import com.google.gwt.inject.client.GinModules;
import com.google.gwt.inject.client.Ginjector;

@GinModules(AdminLiteGinModule.class)
public interface AdminLiteGinjector extends Ginjector
{
    AdminLiteModule adminLiteModule();
}
