package unnamed

import com.dn.vi.app.scaffold.LightDialogBindingFragment

/** One dialog waiting in a GameDialogControl.DialogBuilder, with the tag it is shown under. */
class DialogEntry(val dialog: LightDialogBindingFragment, val tag: String)
