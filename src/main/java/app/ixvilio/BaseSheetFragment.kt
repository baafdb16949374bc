package app.ixvilio

import app.injection.HiltSheetFragment

/** Hilt base of BottomMediaItemList: its fragment component injects it once attached. */
abstract class BaseSheetFragment : HiltSheetFragment() {
    override fun inject(component: Any) = (component as IxviLioInjector).injectIxviLio()
}
