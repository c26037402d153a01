/*
 * Typed access to the class name defined in the admin-lite stylesheet.
 */
package ru.weldalix.admin.lite.client.widgets;

import com.google.gwt.resources.client.CssResource;

public interface AdminLiteCss extends CssResource
{
    @ClassName("form-property-block")
    String formPropertyBlock();
}
