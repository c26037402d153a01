/**
 * Method parameters here default to non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.server.settings;

import javax.annotation.ParametersAreNonnullByDefault;
