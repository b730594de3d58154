/*
 * Holds one theory question's values, which the constructor sets once and the getters only read
 * back; nothing here changes them later.
 */
package com.vellelia.completebiology;

/**
 * One theory question. image and imageSolution name asset files or are null.
 */
public class AssignmentObject {
    private int id;
    private String question;
    private String solution;
    private String image;
    private String imageSolution;

    /**
     * Stores each argument as given, with no null or range checks, so a question without pictures
     * simply keeps null in image and imageSolution.
     */
    public AssignmentObject(int id, String question, String solution, String image, String imageSolution) {
        this.id = id;
        this.question = question;
        this.solution = solution;
        this.image = image;
        this.imageSolution = imageSolution;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public String getImage() {
        return image;
    }

    public String getImageSolution() {
        return imageSolution;
    }
}
