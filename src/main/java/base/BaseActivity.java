package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain activity base that the legacy obdavik classes extend.
 */
public class BaseActivity extends AppCompatActivity {
}
