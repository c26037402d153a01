/*
 * Client entry point for loading and saving admin-lite settings; Guice supplies
 * AdminLiteSettingsAsyncDaoImpl unless another binding is given.
 */
package ru.weldalix.admin.lite.client.dao;

import com.google.inject.ImplementedBy;

import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.dao.AsyncDao;

@ImplementedBy(AdminLiteSettingsAsyncDaoImpl.class)
public interface AdminLiteSettingsAsyncDao extends AsyncDao<AdminLiteSettingsDto>
{

}
