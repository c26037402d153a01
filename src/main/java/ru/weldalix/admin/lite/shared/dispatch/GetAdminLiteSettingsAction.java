package ru.weldalix.admin.lite.shared.dispatch;

import net.customware.gwt.dispatch.shared.Action;

import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.shared.dispatch.SimpleResult;

/**
 * Команда получения настроек админ-лайт
 *
 */
public class GetAdminLiteSettingsAction implements Action<SimpleResult<AdminLiteSettingsDto>>
{

}
