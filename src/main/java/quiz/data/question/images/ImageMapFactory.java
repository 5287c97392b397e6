package quiz.data.question.images;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;

import java.util.HashMap;

/**
 * Question art and answer keys. The art is numbered through the categories in the order m1 to m7
 * (m1 s1-s136, m2 s137-s216, m3 s217-s304, m4 s305-s400, m5 s401-s464, m6 s465-s528,
 * m7 s529-s640). Question i of a category is the drawable s(first + i), with its options a to d in
 * s(first + i)a to s(first + i)d. Each map holds, per question index, the question at key 0 and
 * options a to d at keys 1 to 4.
 */
public final class ImageMapFactory {

    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM1Images() {
        return images(1, 136);
    }

    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM2Images() {
        return images(137, 80);
    }

    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM3Images() {
        return images(217, 88);
    }

    /**
     * The m4 memory questions.
     */
    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM4Images() {
        return images(305, 96);
    }

    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM5Images() {
        return images(401, 64);
    }

    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM6Images() {
        return images(465, 64);
    }

    public static HashMap<Integer, HashMap<Integer, Integer>> categoryM7Images() {
        return images(529, 112);
    }

    /**
     * m7's answer key, keys 0 to 111.
     */
    public static HashMap<Integer, String> categoryM7Answers() {
        return answers("cbdaaacabaaddabadaabadababcdbacbabcaaabddcddccbbbacdcdcaadbcbddaacccddaacdaacdcdcadcbadabcbbdddabddcbdcdcdbbabbb");
    }

    /**
     * The key of the 70-question mixed test, keys 0 to 69: m6 8-19, m1 0-11, m3 56-67, m7 8-19,
     * m2 56-67, m7 72-76 and m4 72-76.
     */
    public static HashMap<Integer, String> mixedTestAnswers() {
        return answers("bbacdacdddadaccdbbabbabbdabdcacccbcabaaddabadaabbcdcbbccdbbdcdaacabacb");
    }

    private static HashMap<Integer, HashMap<Integer, Integer>> images(int first, int count) {
        HashMap<Integer, HashMap<Integer, Integer>> questions = new HashMap<>();
        for (int index = 0; index < count; index++) {
            String name = "s" + (first + index);
            HashMap<Integer, Integer> question = new HashMap<>();
            question.put(0, drawable(name));
            for (int option = 1; option <= 4; option++) {
                question.put(option, drawable(name + (char) ('a' + option - 1)));
            }
            questions.put(index, question);
        }
        return questions;
    }

    private static int drawable(String name) {
        try {
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no drawable " + name, e);
        }
    }

    private static HashMap<Integer, String> answers(String letters) {
        HashMap<Integer, String> answers = new HashMap<>();
        for (int index = 0; index < letters.length(); index++) {
            answers.put(index, String.valueOf(letters.charAt(index)));
        }
        return answers;
    }
}
