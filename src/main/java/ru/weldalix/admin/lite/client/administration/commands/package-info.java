/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package ru.weldalix.admin.lite.client.administration.commands;

import javax.annotation.ParametersAreNonnullByDefault;
