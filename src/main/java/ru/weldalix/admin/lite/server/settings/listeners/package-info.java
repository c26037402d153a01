/**
 * Parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.server.settings.listeners;

import javax.annotation.ParametersAreNonnullByDefault;
