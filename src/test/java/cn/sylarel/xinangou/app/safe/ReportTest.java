package cn.sylarel.xinangou.app.safe;

import static cn.sylarel.xinangou.app.safe.AppHarness.next;
import static cn.sylarel.xinangou.app.safe.AppHarness.startApp;
import static cn.sylarel.xinangou.app.safe.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.sylarel.xinangou.app.safe.activity.FillActivity;
import cn.sylarel.xinangou.app.safe.activity.MyReportActivity;
import cn.sylarel.xinangou.lib.base.widgets.MaterialToolBar;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My reports and the report form, opened from the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private static void pick(FillActivity form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DatePicker picker = dialog.getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        picker.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static String text(FillActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** My reports lists six rows and its menu opens the form, whose date fields each take their own picked date; commit does nothing. */
    @Test
    public void reportFormDateFieldsShowTheirPickedDates() throws Exception {
        MainActivity main = startApp();
        MyReportActivity.start(main);
        MyReportActivity reports = next(main, MyReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.rc_safe_myreport);
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("举报企业", "处理中", "2016-12-08"), texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        MaterialToolBar toolBar = reports.findViewById(R.id.toolbar);
        assertTrue(toolBar.getMenu().performIdentifierAction(0, 0));
        FillActivity form = next(reports, FillActivity.class);
        pick(form, R.id.tv_fill_ordertime, 2024, 2, 5);
        assertEquals("2024-3-5", text(form, R.id.tv_fill_ordertime));
        assertEquals("", text(form, R.id.tv_fill_chargetime));
        assertEquals("", text(form, R.id.tv_fill_paytime));
        pick(form, R.id.tv_fill_chargetime, 2023, 11, 31);
        pick(form, R.id.tv_fill_paytime, 2025, 0, 9);
        pick(form, R.id.tv_fill_ordertime, 2022, 9, 10);
        DatePickerDialog last = (DatePickerDialog) ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btn_fill_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertSame(last, ShadowDialog.getLatestDialog());
        assertFalse(form.isFinishing());
        assertEquals(Arrays.asList("2022-10-10", "2023-12-31", "2025-1-9"), Arrays.asList(text(form, R.id.tv_fill_ordertime),
                text(form, R.id.tv_fill_chargetime), text(form, R.id.tv_fill_paytime)));
    }
}
