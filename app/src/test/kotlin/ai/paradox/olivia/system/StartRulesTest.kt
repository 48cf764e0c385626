/*
 * Robolectric tests that call the app's own helpers and singletons with fixed inputs and assert
 * the exact values they return. The helpers covered are the stored preferences, environment
 * start-up, the date conversions, the field validation extensions on Application, the form
 * operators, the base list adapter and a string extension. Steps within one test build on each
 * other: a test writes through AppPreferences, then reads the result back through the same
 * singleton. The Koin context is stopped after every test, and the one test that changes the
 * default Locale restores it before it ends.
 */
package ai.paradox.olivia.system

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.extensions.removeDoubleString
import ai.paradox.olivia.common.validation.validateName
import ai.paradox.olivia.common.validation.validationField
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.model.form.ValidationCustomization
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EnvironmentUtil
import android.app.Application
import android.view.ViewGroup
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the start and the form jobs rest on: environment, stored token, calendar months, field checks, list rows, ids. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    /**
     * A getter rather than a stored value, so every access reads the application Robolectric made
     * for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched on each use. It returns whatever earlier steps of the same test stored.
     */
    private val prefs: AppPreferences get() = AppPreferences.getInstance(app)

    @After
    fun stopKoin() {
        // Ends the global Koin context after each test so none of it carries into the next test.
        org.koin.core.context.stopKoin()
    }

    @Test
    fun initEnvironmentKeepsAPickedEnvironmentAndReplacesLocalByTheDefault() {
        val picked = EnvironmentObject(3, "Picked", "http://picked.test/api/v1/", "", "", "")
        // The picked environment is stored as the one from before offline, and the current one is
        // cleared. initEnvironment is then expected to make it current and set the login type to
        // OAUTH2.
        prefs.setBeforeOfflineEnvironmentObject(picked)
        prefs.setEnvironmentObject(null)
        EnvironmentUtil.initEnvironment(prefs)
        assertEquals("http://picked.test/api/v1/", prefs.environmentObject?.apiUrl)
        assertEquals(AppParams.LoginType.OAUTH2.ordinal, prefs.loginType)

        // A before-offline environment with the LOCAL id is not restored. The default environment
        // takes its place, so its local address never becomes current.
        prefs.setBeforeOfflineEnvironmentObject(EnvironmentObject(EnvironmentObject.LOCAL, "Local", "http://10.0.0.9:8002/api/v1/", "", "", ""))
        EnvironmentUtil.initEnvironment(prefs)
        assertEquals(EnvironmentUtil.defaultEnvironment().apiUrl, prefs.environmentObject?.apiUrl)
        assertFalse(prefs.environmentObject!!.isLocal())
    }

    @Test
    fun storedTokenIsTypeAndTokenAndABareTypeCountsAsSignedOut() {
        val user = User().apply { tokenType = "Bearer"; token = "abc" }
        // With tokenType "Bearer" and token "abc", the stored value joins them with a space:
        // "Bearer abc".
        prefs.setLoginToken(user)
        assertEquals("Bearer abc", prefs.loginToken)
        assertFalse(prefs.emptyTokenLogin())

        // An empty type falls back to the word "token", giving "token xyz".
        prefs.setLoginToken(user.apply { tokenType = ""; token = "xyz" })
        assertEquals("token xyz", prefs.loginToken)

        // Each value is written straight under the "login_token" key. Each one is blank, or a type
        // word with no token after it (lowercase "bearer" without a space too), and each must
        // count as signed out.
        for (signedOut in listOf("", "  ", "token ", "Bearer ", "bearer")) {
            prefs.putString("login_token", signedOut)
            assertTrue("'$signedOut' counts as no token", prefs.emptyTokenLogin())
        }
    }

    @Test
    fun calendarDayMonthsOneToTwelveMapToCalendarMonths() {
        // CalendarDay months run 1 to 12, while Calendar.MONTH runs 0 to 11. So month 12 must come
        // out as Calendar.DECEMBER, and toCalendarDay must give back 12.
        val day = SimpleDate.fromCalendarDay(CalendarDay.from(2024, 12, 31))
        val date = Calendar.getInstance().apply { time = day.toDate() }
        assertEquals(listOf(2024, Calendar.DECEMBER, 31), listOf(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)))
        assertEquals("12/31/2024", day.toString("MM/dd/yyyy"))
        assertEquals(12, day.toCalendarDay().month)
    }

    /** H2: an Upcoming day key, built with R.string.date_format, parses back to its own day, so Today and Tomorrow can match. */
    @Test
    fun upcomingDayKeysParseBackToTheirDay() {
        // Kept so the finally block can put back the locale that was in force before the test.
        val started = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.US) // the start leaves Locale("en-us") behind (Lingver stand-in)
        try {
            // 15:00 on 2024-12-31 in the "UTC" zone stays on the 31st. The key must therefore
            // parse back to December 31.
            val key = DateParser.convertDateToStringUpcomingNoTimezone(app, "2024-12-31T15:00:00Z", "UTC")
            val day = Calendar.getInstance().apply { time = DateParser.convertStringToDateInterViewConverted(key)!! }
            assertEquals(listOf(Calendar.DECEMBER, 31), listOf(day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)))
        } finally {
            java.util.Locale.setDefault(started)
        }
    }

    @Test
    fun emptyValuesAreOnlyAnErrorWhenRequired() {
        val required = app.getString(R.string.this_field_is_required)
        // A blank required field gets the required message. A null value on a field that isn't
        // required gets an empty string, meaning no error.
        assertEquals(required, app.validationField("", AppParams.ValidationType.NUMBER.value, isRequired = true))
        assertEquals("", app.validationField(null, AppParams.ValidationType.NUMBER.value))
        // An empty first name with required true gives the first-name message. All-blank names
        // with required false give no error.
        assertEquals(app.getString(R.string.first_name_is_required), app.validateName("", "", "Doe", true))
        assertEquals("", app.validateName(" ", "", "", false))
    }

    @Test
    fun pastAndFutureDatesCompareByCalendarDay() {
        val us = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val today = LocalDate.now()
        val past = AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value
        val future = AppParams.ValidationType.FUTURE_DATE_MM_DD_YYYY.value
        // Yesterday passes. Today fails, so "past" means strictly before today.
        assertEquals("", app.validationField(today.minusDays(1).format(us), past))
        assertEquals(app.getString(R.string.please_enter_a_valid_date_in_the_past_mmddyyyy), app.validationField(today.format(us), past))
        assertEquals("", app.validationField(today.toString(), future)) // yyyy-MM-dd is read too
        // a date item without a date validation is checked as MM/DD/YYYY
        assertEquals(app.getString(R.string.enter_a_valid_date_mmddyyyy), app.validationField("31/12/2024", itemType = AppParams.ItemType.DATE.value))
        // a date item keeps its own day-first date validation
        assertEquals("", app.validationField("31/12/2024", AppParams.ValidationType.DATE_DD_MM_YYYY.value, AppParams.ItemType.DATE.value))
    }

    /** G: a form condition "group is not" / "location is not" holds only for another answer. */
    @Test
    fun groupAndLocationIsNotHoldOnlyForAnotherAnswer() {
        for (operator in listOf(Form.Operator.GROUP_IS_NOT, Form.Operator.LOCATION_IS_NOT)) {
            // Equal answers make "is not" false; two different answers make it true.
            assertFalse(operator.compare("Tempe Bakery", "Tempe Bakery"))
            assertTrue(operator.compare("Tempe Bakery", "Mesa Distribution Center"))
        }
    }

    @Test
    fun customNumericLengthComesFromTheCustomization() {
        // The customization value "5" sets the digit count. "1234" fails with a message naming 5
        // digits.
        val five = ValidationCustomization(value = "5")
        val type = AppParams.ValidationType.CUSTOM_NUMERIC.value
        assertEquals("", app.validationField("12345", type, validationCustomization = five))
        assertEquals("Response must be 5 digits", app.validationField("1234", type, validationCustomization = five))
    }

    /** A list given to an adapter read-only or fixed-size is copied, so rows can still be added and removed. */
    @Test
    fun adapterGivenAReadOnlyListStillAddsAndRemovesRows() {
        // No row views are built here, so onCreateViewHolder is never reached; only the adapter's
        // list is checked.
        val adapter = object : BaseAdapter<String>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = error("no rows here")
        }
        // listOf gives a read-only list. Adding "Sam Lee" and then removing index 0 ("Maria
        // Lopez") must leave Aisha Khan and Sam Lee.
        adapter.updateData(listOf("Maria Lopez", "Aisha Khan"))
        adapter.addMore("Sam Lee")
        adapter.dataListRemoveAt(0)
        assertEquals(listOf("Aisha Khan", "Sam Lee"), adapter.list)
    }

    @Test
    fun idsDropOnlyATrailingZeroFraction() {
        // "105.0" loses its ".0", but "1.05" keeps its fraction because it isn't a trailing zero.
        assertEquals("105", "105.0".removeDoubleString())
        assertEquals("1.05", "1.05".removeDoubleString())
    }
}
