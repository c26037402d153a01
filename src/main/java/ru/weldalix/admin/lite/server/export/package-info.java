/**
 * Method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.server.export;

import javax.annotation.ParametersAreNonnullByDefault;
