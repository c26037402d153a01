/**
 * Parameters in this package are treated as non-null by default.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.shared.dispatch;

import javax.annotation.ParametersAreNonnullByDefault;
