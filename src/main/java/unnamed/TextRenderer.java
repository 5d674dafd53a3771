package unnamed;

import android.widget.TextView;

// A countdown renderer that writes into a TextView
public abstract class TextRenderer implements CountdownRenderer {
    private final TextView textView;

    public TextRenderer(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }
}
