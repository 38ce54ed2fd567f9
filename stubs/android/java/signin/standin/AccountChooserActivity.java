// Stand-in for the Google and Facebook sign-in screens (those services can't be reached here): the user types the
// account id and confirms; the result carries it as "account_id", or the screen is cancelled.
package signin.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AccountChooserActivity extends Activity {
    public static final String EXTRA_ACCOUNT_ID = "account_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText account = new EditText(this);
        account.setHint(getIntent().getStringExtra("provider") + " account");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            if (account.getText().length() == 0) return;
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT_ID, account.getText().toString()));
            finish();
        });
        layout.addView(account);
        layout.addView(signIn);
        setContentView(layout);
    }
}
