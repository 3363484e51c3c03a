/*
 * Deprecated interface extending BaseContract that declares no members of its own.
 */
package obdavik;

import base.BaseContract;

@Deprecated
public interface LegacyBaseContract extends BaseContract {
}
