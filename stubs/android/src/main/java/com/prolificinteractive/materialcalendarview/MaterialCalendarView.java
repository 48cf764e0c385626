// Stand-in for material-calendarview 2.x's MaterialCalendarView (the served 1.4.3 counts months from 0 and
// needs the old support library): a month grid on plain Android views, with month paging, a minimum date,
// decorators, a selected date, a title formatter and week-day labels (given Monday first).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    private static final int SELECTED_COLOR = Color.rgb(0x3F, 0x51, 0xB5);
    private static final int DISABLED_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView titleView;
    private final TextView previousView;
    private final TextView nextView;
    private final TextView[] labelViews = new TextView[7];
    private final TextView[] dayViews = new TextView[42];
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();

    private CharSequence[] weekDayLabels;
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener listener;
    private CalendarDay minimumDate;
    private CalendarDay selectedDate;
    /** the first day of the month shown */
    private CalendarDay currentMonth;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        previousView = cell("\u2039");
        titleView = cell("");
        nextView = cell("\u203A");
        header.addView(previousView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(nextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Months change only through these two arrows; the library's view also pages months by
        // swiping, which this stub does not do.
        previousView.setOnClickListener(v -> showMonth(addMonths(currentMonth, -1)));
        nextView.setOnClickListener(v -> showMonth(addMonths(currentMonth, 1)));
        addView(header);

        LinearLayout labels = row();
        for (int i = 0; i < 7; i++) {
            labelViews[i] = cell("");
            labels.addView(labelViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(labels);

        for (int week = 0; week < 6; week++) {
            LinearLayout days = row();
            for (int i = 0; i < 7; i++) {
                TextView dayView = cell("");
                int padding = dp(10);
                dayView.setPadding(0, padding, 0, padding);
                dayViews[week * 7 + i] = dayView;
                days.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(days);
        }
        CalendarDay today = CalendarDay.today();
        currentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        render();
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Shows the month of the given day; null keeps the month shown. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) showMonth(CalendarDay.from(day.getYear(), day.getMonth(), 1));
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    /** Labels from Monday to Sunday. */
    public void setWeekDayLabels(CharSequence[] labels) {
        if (labels == null || labels.length != 7) {
            throw new IllegalArgumentException("seven week-day labels are needed");
        }
        weekDayLabels = labels;
        render();
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /**
     * Only a minimum date can be set; the library's state builder also takes a maximum date, first
     * day of week and display mode, so here the next arrow is never disabled.
     */
    public class StateBuilder {
        private CalendarDay minimum = minimumDate;

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimum = date;
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            if (minimumDate != null && currentMonth.isBefore(firstOfMonth(minimumDate))) {
                currentMonth = firstOfMonth(minimumDate);
            }
            render();
        }
    }

    private void showMonth(CalendarDay month) {
        if (minimumDate != null && month.isBefore(firstOfMonth(minimumDate))) return;
        currentMonth = month;
        render();
    }

    private void render() {
        if (currentMonth == null) return; // still in the constructor
        titleView.setText(titleFormatter != null ? titleFormatter.format(currentMonth)
                : new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(currentMonth.toCalendar().getTime()));
        previousView.setEnabled(minimumDate == null || firstOfMonth(minimumDate).isBefore(currentMonth));
        previousView.setTextColor(previousView.isEnabled() ? Color.BLACK : DISABLED_COLOR);

        Calendar day = currentMonth.toCalendar();
        String[] shortNames = new java.text.DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            int dayOfWeek = (firstDayOfWeek - 1 + i) % 7 + 1; // Calendar.SUNDAY = 1
            int mondayFirst = (dayOfWeek + 5) % 7;
            labelViews[i].setText(weekDayLabels != null ? weekDayLabels[mondayFirst] : shortNames[dayOfWeek]);
        }
        int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView view = dayViews[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                view.setText("");
                view.setBackground(null);
                view.setOnClickListener(null);
                view.setClickable(false);
                continue;
            }
            CalendarDay date = CalendarDay.from(currentMonth.getYear(), currentMonth.getMonth(), dayOfMonth);
            // This facade carries only spans and the disabled flag; the library's facade also sets
            // background and selection drawables.
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(date)) decorator.decorate(facade);
            }
            boolean disabled = (facade.daysDisabled != null && facade.daysDisabled)
                    || (minimumDate != null && date.isBefore(minimumDate));
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(text);
            boolean selected = date.equals(selectedDate);
            view.setTextColor(selected ? Color.WHITE : disabled ? DISABLED_COLOR : Color.BLACK);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTED_COLOR);
                view.setBackground(circle);
            } else {
                view.setBackground(null);
            }
            if (disabled) {
                view.setOnClickListener(null);
                view.setClickable(false);
            } else {
                // Every click selects just this date and reports selected as true, as the library
                // does in its default single-selection mode; there is no setSelectionMode here for
                // multiple or range selection.
                view.setOnClickListener(v -> {
                    selectedDate = date;
                    render();
                    if (listener != null) listener.onDateSelected(this, date, true);
                });
            }
        }
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        return CalendarDay.from(day.getYear(), day.getMonth(), 1);
    }

    private static CalendarDay addMonths(CalendarDay day, int months) {
        Calendar calendar = day.toCalendar();
        calendar.add(Calendar.MONTH, months);
        return CalendarDay.from(calendar);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.BLACK);
        int padding = dp(8);
        view.setPadding(0, padding, 0, padding);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
