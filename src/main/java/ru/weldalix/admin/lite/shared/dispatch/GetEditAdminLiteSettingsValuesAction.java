package ru.weldalix.admin.lite.shared.dispatch;

import net.customware.gwt.dispatch.shared.Action;

/**
 * Запрос на получение значений для редактирования настроек
 *
 */
public class GetEditAdminLiteSettingsValuesAction implements Action<AdminLiteSettingsValuesResponse>
{

}
