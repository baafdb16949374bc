package sheets

import app.injection.HiltSheetFragment

/** Hilt base of BottomActionSheetFragment: its fragment component injects it once attached. */
abstract class BaseSheetFragment : HiltSheetFragment() {
    override fun inject(component: Any) = (component as SheetsInjector).injectSheets()
}
