package app.stage

import androidx.appcompat.app.AppCompatActivity

/**
 * Base class for activities
 * 场景需要可以继承此类
 *
 */
open class BaseActivity : AppCompatActivity() {
}
