package cn.dorbevik.waffle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import cn.dorbevik.waffle.R;

/**
 * Asks for a text, such as a report reason or a comment. The result hands back every extra it was
 * started with, plus the text.
 */
public class InputTextActivity extends AppCompatActivity {

    private static final String TEXT_KEY = "input.text";
    private static final String HINT_KEY = "input.hint";

    public static void startWithBundle(Activity activity, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, InputTextActivity.class);
        // Every extra given here comes back in the result.
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String getResultText(Intent data) {
        return data.getStringExtra(TEXT_KEY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_text);
        final EditText input = (EditText) findViewById(R.id.inputText);
        // Without a prefill extra the field starts empty.
        input.setText(getIntent().getStringExtra(TEXT_KEY));
        // Falls back to the default hint when none was given.
        input.setHint(getIntent().getIntExtra(HINT_KEY, R.string.hint_input_text));
        findViewById(R.id.sendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the starting extras so callers get their own keys back; the text written
                // next replaces any prefilled text.
                Intent result = new Intent().putExtras(getIntent());
                // Trimmed, so callers that check for an empty text also reject text of only
                // spaces.
                result.putExtra(TEXT_KEY, input.getText().toString().trim());
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    /** Extras that start the text field with a text and a hint. */
    static Bundle prefill(String text, int hint) {
        Bundle extras = new Bundle();
        extras.putString(TEXT_KEY, text);
        extras.putInt(HINT_KEY, hint);
        return extras;
    }
}
