/*
 * One test taps the third question on the help list. It checks that the answer screen opens
 * showing answer 3 while other answers stay hidden.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import co.bridaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QAActivityTest {

    /** The help list (nothing in this version opens it): a question opens its own answer. */
    @Test
    public void helpItemOpensItsAnswer() throws Exception {
        QAActivity questions = Robolectric.buildActivity(QAActivity.class).setup().get();
        // The question's number decides which answer the next screen shows.
        AccountTestSupport.tap(questions.findViewById(R.id.question_3));

        Intent next = AccountTestSupport.nextStarted();
        assertEquals(QAActivity2.class.getName(), next.getComponent().getClassName());
        QAActivity2 answer = AccountTestSupport.<QAActivity2>open(next).get();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.answer_3).getVisibility());
        assertEquals(View.GONE, answer.findViewById(R.id.answer_1).getVisibility());
        assertEquals(View.GONE, answer.findViewById(R.id.answer_5).getVisibility());
    }
}
