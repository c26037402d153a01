/*
 * Holds AdminLiteSettingsDto as a field of a class that is both an Action and a Result, which ties
 * the DTO into the dispatch serialization policy.
 */
package ru.weldalix.admin.lite.shared.dispatch;

import net.customware.gwt.dispatch.shared.Action;
import net.customware.gwt.dispatch.shared.Result;

import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;

/**
 * Типы настроек админ-лайт для политики сериализации
 *
 */
public interface SerializationPolicyTypes
{
    class Types implements Action<Result>, Result
    {
        AdminLiteSettingsDto adminLiteSettingsDto;
    }
}
