/*
 * GWT client bundle that builds the AdminLiteCss resource from adminLite.css.
 */
package ru.weldalix.admin.lite.client.widgets;

import com.google.gwt.resources.client.ClientBundle;

public interface AdminLiteResources extends ClientBundle
{
    @Source("ru/weldalix/admin/lite/client/css/adminLite.css")
    AdminLiteCss adminLite();
}
