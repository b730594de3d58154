package com.vellelia.completebiology;

/**
 * One recorded quiz answer. userAnswer and correctAnswer are 1-based option numbers, userAnswer 0
 * when no option was chosen; isAnswer is 1 for a right answer and 0 otherwise.
 */
public class UserAnswerClass {
    private String question;
    private int userAnswer;
    private int correctAnswer;
    private int isAnswer;

    public UserAnswerClass(String question, int userAnswer, int correctAnswer, int isAnswer) {
        this.question = question;
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.isAnswer = isAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public int getUserAnswer() {
        return userAnswer;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public int getIsAnswer() {
        return isAnswer;
    }
}
