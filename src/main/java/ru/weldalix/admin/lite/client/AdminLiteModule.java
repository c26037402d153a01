/*
 * Client module contract for admin-lite, bound by default to AdminLiteModuleImpl through
 * @ImplementedBy.
 */
package ru.weldalix.admin.lite.client;

import com.google.inject.ImplementedBy;

import ru.weldalix.core.client.Module;

@ImplementedBy(AdminLiteModuleImpl.class)
public interface AdminLiteModule extends Module
{

}
