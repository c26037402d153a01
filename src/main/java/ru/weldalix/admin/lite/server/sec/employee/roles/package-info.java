/**
 * Method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.server.sec.employee.roles;

import javax.annotation.ParametersAreNonnullByDefault;
