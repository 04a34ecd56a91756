/*
 * Walks the quiz screen for one category. The first question and its choices load from the typestr
 * extra. Tapping a choice shows a right or wrong dialog, and prev and next are refused at either
 * end. A category with no questions closes the screen at once.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.widget.TextView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DtActivityTest extends Screens {

    @Test
    public void tipsRightAndWrongAnswersAndStopsAtTheFirstAndLastQuestion() {
        DtActivity screen = start(DtActivity.class, new Intent().putExtra("typestr", "经典").putExtra("TYPE", 0));
        TextView question = screen.findViewById(R.id.tv_question);
        assertEquals("《泰坦尼克号》的导演是谁？", question.getText().toString());
        // getList holds the current question's choices: 3 for the first question, 2 for the
        // second.
        assertEquals(3, screen.getList().size());

        // For the first question choice 0 is right and choice 2 is wrong.
        click(row(screen, R.id.list2, 0));
        assertTrue(dialogShows("恭喜您答对了"));
        click(row(screen, R.id.list2, 2));
        assertTrue(dialogShows("您答错了"));
        click(screen.findViewById(R.id.btn_prev));
        assertTrue(dialogShows("已经是第一个了"));

        click(screen.findViewById(R.id.btn_next));
        assertEquals(2, screen.getList().size());
        click(row(screen, R.id.list2, 1));
        assertTrue(dialogShows("恭喜您答对了"));
        // From the second question the first next reaches the third and the second is refused, so
        // this category has three questions and the text stays on the last one.
        click(screen.findViewById(R.id.btn_next));
        click(screen.findViewById(R.id.btn_next));
        assertTrue(dialogShows("已经是最后一个了"));
        assertEquals("《阿甘正传》中阿甘说人生就像什么？", question.getText().toString());

        // An unmatched typestr finishes the screen during start.
        assertTrue(start(DtActivity.class, new Intent().putExtra("typestr", "无").putExtra("TYPE", 0)).isFinishing());
    }
}
