/*
 * Click listener shared by several screens: type picks the action, and owner and extra are cast to
 * whatever that action expects. A mismatch throws ClassCastException. Type 0 switches a
 * FileListController's subtitle between the full path and the directory name. Types 1 and 2 and
 * the default pass a holder's item index to a handler. Type 3 tries to share the store link and
 * shows an error toast when that fails.
 */
package app.file.ui;

import android.view.View;
import android.widget.TextView;

import app.activity.BaseActivity;
import app.commands.CommandViewHolder;
import app.files.FileItemClickHandler;
import app.files.FileItemHolder;
import app.about.InfoDialogFragment;
import app.listeners.CommandHandler;
import app.options.OptionViewHolder;
import app.util.ToastUtils;

import com.valrelin.emic.R;
import dialogs.DialogSupport;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object extra;

    /**
     * The argument order is owner, type, extra, unlike listeners in this package that take the
     * type first.
     */
    public DialogClickListener(Object owner, int type, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Alternar entre ruta completa y nombre del directorio
                FileListController this_ = (FileListController) owner;
                // The flag is read before it is flipped. If it is true, this click shows fullPath
                // and sets the flag false, so the next click shows dirName.
                boolean b = this_.showFullPath;
                ConfigurationListUi configuration = (ConfigurationListUi) extra;
                if (b) {
                    TextView textView = this_.subtitleText;
                    if (textView != null) {
                        textView.setText(configuration.fullPath);
                    }
                } else {
                    TextView textView = this_.subtitleText;
                    if (textView != null) {
                        textView.setText(configuration.dirName);
                    }
                }
                // The flip happens even when subtitleText is null, so the flag can fall out of
                // step with what is shown.
                this_.showFullPath = !this_.showFullPath;
                return;
            }
            case 1: {
                // The holder supplies the index as an Integer, which goes to invoke unchanged.
                Integer i = ((FileItemHolder) extra).getItemIndex();
                ((FileItemClickHandler) owner).invoke(i);
                return;
            }
            case 2: {
                Integer i = ((OptionViewHolder) extra).getItemIndex();
                ((CommandHandler) owner).invoke(i);
                return;
            }
            case 3: {
                BaseActivity activity = (BaseActivity) owner;
                InfoDialogFragment this_ = (InfoDialogFragment) extra;
                try {
                    // A false return and a thrown exception both end in the same err_share toast.
                    if (!DialogSupport.shareStoreLink(activity)) {
                        // The toast uses the fragment's current activity rather than owner, and is
                        // skipped when getActivity returns null.
                        BaseActivity current = (BaseActivity) this_.getActivity();
                        if (current != null) {
                            ToastUtils.showToast(current, R.string.err_share);
                        }
                    }
                } catch (Exception e) {
                    BaseActivity current = (BaseActivity) this_.getActivity();
                    if (current != null) {
                        ToastUtils.showToast(current, R.string.err_share);
                    }
                }
                return;
            }
            // Covers every type other than 0 to 3. extra must be a CommandViewHolder here, not an
            // OptionViewHolder as in type 2.
            default: {
                Integer i = ((CommandViewHolder) extra).getItemIndex();
                ((CommandHandler) owner).invoke(i);
            }
        }
    }

}
