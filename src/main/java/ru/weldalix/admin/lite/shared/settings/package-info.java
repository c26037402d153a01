/**
 * Declares that method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.shared.settings;

import javax.annotation.ParametersAreNonnullByDefault;
