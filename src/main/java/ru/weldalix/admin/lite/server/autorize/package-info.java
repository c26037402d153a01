/**
 * Parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.server.autorize;

import javax.annotation.ParametersAreNonnullByDefault;
