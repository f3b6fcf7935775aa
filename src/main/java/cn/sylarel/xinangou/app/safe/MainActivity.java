package cn.sylarel.xinangou.app.safe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.sylarel.xinangou.lib.base.utils.InitUtils;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the shared base utilities are set up before the
        // layout and its fragment are inflated.
        InitUtils.init(getApplicationContext());
        setContentView(R.layout.activity_main);
    }
}
