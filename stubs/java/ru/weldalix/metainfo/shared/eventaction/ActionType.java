// Stand-in for the host platform: kinds of event actions.
package ru.weldalix.metainfo.shared.eventaction;

public enum ActionType
{
    NotificationEventAction, ScriptEventAction
}
