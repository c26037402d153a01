/**
 * Method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.server.pages.titles;

import javax.annotation.ParametersAreNonnullByDefault;
