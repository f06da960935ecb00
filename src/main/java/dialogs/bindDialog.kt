package dialogs

import com.ixvivan.common.dialog.DialogConfig

/** Builds the DialogConfig that BaseDialog.show / showDialog takes. */
fun bindDialog(block: DialogConfig.() -> Unit): DialogConfig = DialogConfig().apply(block)
