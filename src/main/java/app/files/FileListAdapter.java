/*
 * Binds FileItem rows in a diff-backed RecyclerView list, showing the name, last-modified time,
 * size summary, an optional checkbox and an icon. onCreateViewHolder inflates file_list_item and
 * gives each holder two SelectionHandlers; on click or long click, these look up the item at the
 * holder's position and pass it to onItemClick or onItemLongClick. onBindViewHolder reads the file
 * system on every bind.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import com.valrelin.emic.R;

import app.common.ErrorReporter;

import app.file.ui.DictionaryEntryDialogFunction;

import app.io.FileNames;

import app.work2.BaseClient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import listing.DiffAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileListAdapter extends DiffAdapter {
    public final boolean hideInfo;

    public final DictionaryEntryDialogFunction onItemClick;
    public final DictionaryEntryDialogFunction onItemLongClick;

    public final boolean showIcon;

    public FileListAdapter(DictionaryEntryDialogFunction onItemClick, DictionaryEntryDialogFunction onItemLongClick, boolean hideInfo, boolean showIcon) {
        super(FileItemDiffCallback.instance);
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.hideInfo = hideInfo;
        this.showIcon = showIcon;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        boolean attachToParent = false;
        View inflate = from.inflate(R.layout.file_list_item, parent, attachToParent);

        // i2 tracks the ID of the view being looked up, so if a lookup returns null the error
        // below names the missing view.
        int i2 = R.id.date_view;
        TextView textView = (TextView) BaseClient.findChildViewById(inflate, R.id.date_view);
        if (textView != null) {
            i2 = R.id.info_view;
            TextView textView2 = (TextView) BaseClient.findChildViewById(inflate, R.id.info_view);
            if (textView2 != null) {
                i2 = R.id.checkBox;
                CheckBox checkBox = (CheckBox) BaseClient.findChildViewById(inflate, R.id.checkBox);
                if (checkBox != null) {
                    i2 = R.id.name_view;
                    TextView textView3 = (TextView) BaseClient.findChildViewById(inflate, R.id.name_view);
                    if (textView3 != null) {
                        // Kind 0 routes to onItemClick and kind 1 to onItemLongClick; hideInfo and
                        // showIcon are copied into the holder, where onBindViewHolder reads them.
                        return new FileViewHolder(
                            new FileListItemBinding((ConstraintLayout) inflate, textView, textView2, checkBox, textView3, 2),
                            new SelectionHandler(this, 0),
                            new SelectionHandler(this, 1),
                            hideInfo, showIcon
                        );
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; getResourceName turns i2 into a
        // readable name for the NullPointerException message.
        String message1 = inflate.getResources().getResourceName(i2);
        String message = "Missing required view with ID: ".concat(message1);
        throw new NullPointerException(message);
    }

    /**
     * Rebuilds the row from its FileItem: name, formatted date and a size summary, then applies
     * the checkbox state and the display flags.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;

        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        FileItem fileItem = (FileItem) item;
        final boolean checked = fileItem.checked;
        final boolean showCheckBox = fileItem.showCheckBox;

        File file = fileItem.file;
        // An empty name is replaced by the unknown placeholder.
        String name3 = holder.orUnknown(FileNames.nameOf(file));

        // File.lastModified returns 0 for a missing file; that formats as the epoch in the local
        // time zone, not as the placeholder.
        long lastModified = file.lastModified();
        // The pattern puts two spaces between date and time, and a new formatter is built on each
        // bind.
        SimpleDateFormat instance = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss", Locale.getDefault());
        Date date = new Date(lastModified);
        String format = instance.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        format = holder.orUnknown(format);

        long size = 0;

        // A directory's size is the sum of its direct children's lengths.
        boolean isDirectory = file.isDirectory();
        if (isDirectory) {
            // listFiles returns null on an I/O error or when the path is no longer a directory,
            // and the size then stays 0. Only direct children count, so a subfolder adds its own
            // File.length, not the size of its contents.
            File[] listFiles = file.listFiles();

            if (listFiles != null) {
                size = 0;
                if (listFiles.length > 0) {
                    for (File file1 : listFiles) {
                        size += file1.length();
                    }
                }
            } else {
                size = 0;
            }
        } else {
            size = file.length();
        }

        long size2 = size;
        // The first line is the byte count; for example, size 2048 gives a leading space, the
        // number, then " bytes".
        StringBuilder sb = new StringBuilder("");
        sb.append(" ");
        BaseClient.appendLong(sb, size);
        sb.append(" bytes\n");

        long j = 1024;

        long input;
        try {
            // Integer division, so l2 is whole KB: 2048 bytes gives 2 and 1023 bytes gives 0, and
            // files under 1024 bytes show only the bytes line.
            input = size2 / j;
        } catch (Exception e) {
            String message = "Error, e ";
            ErrorReporter.report(message, e, "message");
            input = 0L;
        }

        long l2 = input;

        if (l2 > 0) {
            long j3 = 1024;
            StringBuilder sb2 = new StringBuilder();
            // The KB line uses the exact fraction, e.g. 1536 bytes gives 1.5 before " KB"; unlike
            // the bytes line, it has no leading space.
            double input2 = size / (double) j3;
            try {
                BaseClient.appendDouble(sb2, input2);
            } catch (Exception e) {
                String message = "Error, e ";
                ErrorReporter.report(message, e, "message");
            }
            sb2.append(" KB\n");
            sb.append(sb2);
            long j5 = 1024;

            long input3;
            try {
                // Whole MB taken from the truncated KB count; 3,145,728 bytes gives 3072 KB and
                // then 3, so an MB line appears from 1,048,576 bytes up.
                input3 = l2 / j5;
            } catch (Exception e) {
                String message = "Error, e ";
                ErrorReporter.report(message, e, "message");
                input3 = 0L;
            }

            long l3 = input3;

            if (l3 > 0) {
                String str2 = " MB";
                // This divides the truncated KB count, so a fraction of a KB is dropped: 1,049,000
                // bytes gives 1024 KB, which prints as 1.0 MB.
                double input4 = l2 / (double) j5;
                try {
                    BaseClient.appendDouble(sb, input4);
                } catch (Exception e) {
                    String message = "Error, e ";
                    ErrorReporter.report(message, e, "message");
                }
                sb.append(str2).append("\n");
            }
        }

        // Holds one to three newline-ended lines: bytes always, then KB and MB once each threshold
        // is reached.
        String format2 = sb.toString();

        //region UI
        if (showCheckBox) {
            ((CheckBox) holder.binding.checkBox).setVisibility(View.VISIBLE);
        } else {
            ((CheckBox) holder.binding.checkBox).setVisibility(View.GONE);
        }

        ((CheckBox) holder.binding.checkBox).setChecked(checked);
        ((TextView) holder.binding.nameView).setText(name3);
        TextView nameTextView = (TextView) holder.binding.nameView;

        // Passing 0 for all four sides clears any drawable left over from a recycled row;
        // otherwise draw_file goes on the left of the name.
        if (holder.showIcon) {
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.draw_file, 0, 0, 0);
        } else {
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // With hideInfo set, the date and size views are hidden and their old text is left
        // untouched; otherwise both views are shown and filled.
        if (holder.hideInfo) {
            ((TextView) holder.binding.dateView).setVisibility(View.GONE);
            ((TextView) holder.binding.infoView).setVisibility(View.GONE);
        } else {
            ((TextView) holder.binding.dateView).setVisibility(View.VISIBLE);
            ((TextView) holder.binding.infoView).setVisibility(View.VISIBLE);
            ((TextView) holder.binding.dateView).setText(format);
            ((TextView) holder.binding.infoView).setText(format2);
        }
        //endregion
    }
}
