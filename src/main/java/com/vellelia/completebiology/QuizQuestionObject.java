/*
 * Holds one quiz question: a course id, the question text (rendered as HTML by QuizPageActivity),
 * all options in one comma-separated string, the correct option number stored as a string, and an
 * optional asset image name. QuizPageActivity splits possibleanswers into four options and treats
 * a null image as no picture.
 */
package com.vellelia.completebiology;

public class QuizQuestionObject {
	private int courseid;
	private String question;
	private String possibleanswers;
	/**
	 * Kept as text but parsed with Integer.parseInt when scored, so it should hold 1 to 4 to match
	 * the option numbering.
	 */
	private String correctanswer;
    private String image;


	public QuizQuestionObject(int courseid, String question, String possibleanswers,String correctanswer, String image)
	{
		
		this.courseid = courseid;
		this.question = question;
		this.possibleanswers = possibleanswers;
		this.correctanswer = correctanswer;
        this.image = image;
		
	}


    public int getCourseid() {
		return courseid;
	}


	public void setCourseid(int courseid) {
		this.courseid = courseid;
	}


	public String getQuestion() {
		return question;
	}


	public void setQuestion(String question) {
		this.question = question;
	}


	public String getPossibleanswers() {
		return possibleanswers;
	}


	public void setPossibleanswers(String possibleanswers) {
		this.possibleanswers = possibleanswers;
	}


	public String getCorrectanswer() {
		return correctanswer;
	}


	public void setCorrectanswer(String correctanswer) {
		this.correctanswer = correctanswer;
	}


    public String getImage() {
        return image;
    }


    public void setImage(String image) {
        this.image = image;
    }
}
