/*
 * Deprecated subclass of BaseActivity that adds no members of its own.
 */
package obdavik;

import base.BaseActivity;

@Deprecated
public class LegacyBaseActivity extends BaseActivity {
}
