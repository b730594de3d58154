/*
 * Serves the app's stored content from one SQLite database handle through a single shared backend:
 * init resolves the application context and obtains the handle, and every query method then reads
 * through it. Read methods turn rows into tutorial, assignment, dictionary, quiz and element
 * values, or hand back a raw cursor positioned on its first row. A one-row note table is written
 * by update, insert and delete. Callers must run init before any query, because db is null until
 * then. closeDatabase releases the handle when the caller is done.
 */
package com.vellelia.completebiology;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TutorialBackend extends DatabaseUltity
{
    /**
     * Lazily created on the first getInstance call and then reused, so every caller shares the
     * same backend and the same static context and handle.
     */
    private static TutorialBackend  instance = null;
    private static Context appContext;
    /**
     * Static and assigned only in init; every query and write dereferences it, so calling any of
     * them before init throws a NullPointerException.
     */
    private static SQLiteDatabase db;


    private TutorialBackend()
    {
    }

    public static TutorialBackend getInstance()
    {
        if(instance == null)
            instance = new TutorialBackend();
        return instance;
    }

    /**
     * init sets up required variables so the singleton can
     * work properly as a context is always required.
     * @param context
     */
    public void init(Context context)
    {
        // Keeps the application context rather than the passed one, so the stored reference does
        // not tie the singleton to a single activity or service.
        appContext = context.getApplicationContext();
        db = getDb(appContext);

    }
    /**
     * Returns an open cursor already on the first row, and the caller must close it. An empty
     * table gives null instead, after the cursor has been closed here, so callers must null-check
     * before reading.
     */
    public Cursor getAllRows(String atablename)
    {
        //construct sql query to retrieve all rows of the given table.
        String sAll = "Select * from "+atablename;
        //open a cursor to query the database.
        Cursor miCursor = db.rawQuery(sAll, null);
        //check if any row is returned
        if(miCursor.moveToFirst())
        {
            return miCursor;
        }
        else
        {
            miCursor.close();
            return null;
        }

    }
    /**
     * Same contract as getAllRows, but only for practicals with the given catid.
     */
    public Cursor returnBiologyPracticalsById(int id)
    {

        String sAll = "select * from practicals where catid = "+id;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            return miCursor;
        }else {miCursor.close(); miCursor = null;}
        return miCursor;
    }

    /**
     * Reads only the first matching row's filename column; an unknown id gives "" rather than
     * null.
     */
    public String getFilenameById(int aid)

    {
        String afilename = "";
        String sAll = "select * from practicals where _id = "+aid;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            afilename =  miCursor.getString(miCursor.getColumnIndexOrThrow("filename"));
            miCursor.close();
            return afilename;
        }
        miCursor.close();
        return afilename;

    }

    /**
     * Reads the named column from whichever row the unordered select returns first, so it suits
     * single-row tables. It gives "" when the table is empty, and getColumnIndexOrThrow throws if
     * the column does not exist.
     */
    public String getColumnFromDatabase(String table , String colname)
    {
        String option = "";
        String sAll = "Select * from "+table;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            option = miCursor.getString(miCursor.getColumnIndexOrThrow(colname));
            miCursor.close();
            return option;
        }
        miCursor.close();
        return option;
    }
    /**
     * Gives null when no row has that _id; otherwise it builds the object from the row's name,
     * summary and content columns.
     */
    public TutorialObject getTutorialById(String atablename, int id)
    {
        TutorialObject tutorialObject = null;
        String sAll = "Select * from " + atablename + " where _id = "+id;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            String name = miCursor.getString(miCursor.getColumnIndexOrThrow("name"));
            String summary = miCursor.getString(miCursor.getColumnIndexOrThrow("summary"));
            String content = miCursor.getString(miCursor.getColumnIndexOrThrow("content"));
            tutorialObject = new TutorialObject(name, summary, content);
        }
        miCursor.close();
        return tutorialObject;
    }
    /**
     * Builds the object with the two-argument constructor, mapping the name column to symbols and
     * the content column to description, and gives null when the id is absent.
     */
    public TutorialObject getFormulaById(String atable, int aid)

    {
        TutorialObject formula = null;
        String sAll = "Select * from " + atable + " where _id = "+aid;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            String symbols = miCursor.getString(miCursor.getColumnIndexOrThrow("name"));
            String description = miCursor.getString(miCursor.getColumnIndexOrThrow("content"));

            formula = new TutorialObject(symbols, description);
        }

        miCursor.close();
        return formula;
    }

    /**
     * Returns one AssignmentObject per row in table order, or an empty list, never null, when the
     * table has no rows.
     */
    public List<AssignmentObject>getAllAssignments(String atable)
    {
        List<AssignmentObject> mList = new ArrayList<>();
        String sAll = "select * from " + atable;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            do
            {
                int id;
                String question;
                String solutionText;
                String imgName;
                String solutImgname;
                // The id is read by position, so it relies on _id, or whatever key column is used,
                // being the first column of the table.
                id = miCursor.getInt(0);
                question = miCursor.getString(miCursor.getColumnIndexOrThrow("question"));
                solutionText = miCursor.getString(miCursor.getColumnIndexOrThrow("solution"));
                imgName = miCursor.getString(miCursor.getColumnIndexOrThrow("image"));
                solutImgname = miCursor.getString(miCursor.getColumnIndexOrThrow("solutionimage"));
                AssignmentObject aObject = new AssignmentObject(id,question,solutionText,imgName,solutImgname);
                mList.add(aObject);

            }while (miCursor.moveToNext());
        }

        miCursor.close();

        return  mList;
    }

    public AssignmentObject getAssignmentById(String atable , int aiid)
    {
        AssignmentObject aObject = null;
        String sAll = "select * from " + atable + " where _id = "+aiid;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
            int id;
            String question;
            String solutionText;
            String imgName;
            String solutImgname;

            // Same positional read as in getAllAssignments: column 0 is taken as the row id.
            id = miCursor.getInt(0);
            question = miCursor.getString(miCursor.getColumnIndexOrThrow("question"));
            solutionText = miCursor.getString(miCursor.getColumnIndexOrThrow("solution"));
            imgName = miCursor.getString(miCursor.getColumnIndexOrThrow("image"));
            solutImgname = miCursor.getString(miCursor.getColumnIndexOrThrow("solutionimage"));
             aObject = new AssignmentObject(id,question,solutionText,imgName,solutImgname);

        }

        miCursor.close();

        return aObject;
    }

    public DictionaryObject getDictionaryById(String atable , int aiid)
    {
        DictionaryObject dictionaryObject = null;
        String sAll = "select * from " + atable + " where _id = "+aiid;
        Cursor miCursor = db.rawQuery(sAll, null);
        if (miCursor.moveToFirst()) {
           String word;
            String meaning;


          word = miCursor.getString(miCursor.getColumnIndexOrThrow("word"));
            meaning = miCursor.getString(miCursor.getColumnIndexOrThrow("meaning"));

            dictionaryObject = new  DictionaryObject(word,meaning);

        }

        miCursor.close();

        return dictionaryObject;
    }


        /**
         * Scans the table only as far as the first row; the select * still names the table, so an
         * unknown table name makes rawQuery throw rather than return false.
         */
        public boolean isTableNotEmpty(String atablename)
    {
        boolean hasRows;
        String query = "select * from " + atablename;
        Cursor mCursor = db.rawQuery(query, null);
        if (mCursor.moveToFirst()) {
            hasRows = true;
        } else {
            hasRows = false;
        }
        mCursor.close();
        return hasRows;
    }
    /**
     * Reads the notes column of the first returned row; with no row the result is "", which is
     * also what a caller sees after deleteAllRowInTable.
     */
    public String getSavedNote()
    {
        String noteContent = "";
        String query = "select * from note";
        Cursor mCursor = db.rawQuery(query, null);
        if(mCursor.moveToFirst())
        {
            noteContent = mCursor.getString(mCursor.getColumnIndexOrThrow("notes"));
        }
        mCursor.close();

        return noteContent;
    }
    /**
     * Changes only rows whose noteindex is 1; when the table is empty nothing is written, so a
     * first note has to go through insertNewNote instead.
     */
    public void updateRowInTable(String content)
    {
        ContentValues editRow = new ContentValues();
        editRow.put("notes", content);
        db.update("note", editRow, "noteindex=1", null);
    }
    /**
     * Always stores noteindex 1, which is the row updateRowInTable targets.
     */
    public void insertNewNote(String content)
    {
        ContentValues insertnewContent = new ContentValues();
        insertnewContent.put("notes", content);
        insertnewContent.put("noteindex", 1);
        db.insert("note", null,  insertnewContent);
    }
    public void deleteAllRowInTable()
    {
        // After this, getSavedNote returns "".
        db.delete("note", null, null);
    }
    /**
     * RANDOM() reorders the whole table on each call, so two calls usually give different sets.
     * LIMIT caps the result at 20; a table of 12 rows gives all 12 in shuffled order, and an empty
     * table gives an empty list.
     */
    public ArrayList<QuizQuestionObject> getRandomQuizQuestions()
    {

        ArrayList<QuizQuestionObject> questionList = new ArrayList<QuizQuestionObject>();
        String sAll = "Select * from quiz ORDER BY RANDOM() LIMIT 20";
        Cursor miCursor = db.rawQuery(sAll, null);

        if (miCursor.moveToFirst())
        {
          int id;
            String question;
            String questPAnswer;
            String questCAnswer;
            String pic;

            do
            {
               // Column 0 is taken as the question id, as in the assignment readers.
               id = miCursor.getInt(0);
               question = miCursor.getString(miCursor.getColumnIndexOrThrow("question"));
              questPAnswer = miCursor.getString(miCursor.getColumnIndexOrThrow("possibleanswers"));
              questCAnswer = miCursor.getString(miCursor.getColumnIndexOrThrow("correctanswers"));
               pic = miCursor.getString(miCursor.getColumnIndexOrThrow("image"));
                questionList.add(new QuizQuestionObject(id,question, questPAnswer,questCAnswer,pic));
            }while (miCursor.moveToNext());


        }
        miCursor.close();
        return questionList;
    }


    public String getElementInfo(String userEntered)
    {
        String number = "";
        String mass = "";
        String name = "";
        String symbol = "";
        String boiling= "";
        String melting = "";
        String groups = "";
        String finalresult = "";
        // the entered symbol is bound as an argument instead of being pasted into the query
        String sAll = "select * from elements where upper(trim(symbol)) = ? limit 1";
        Cursor miCursor = db.rawQuery(sAll, new String[]{String.valueOf(userEntered)});
        if (miCursor.moveToFirst()) {
            number = miCursor.getString(miCursor.getColumnIndexOrThrow("number"));
            mass = miCursor.getString(miCursor.getColumnIndexOrThrow("mass"));
            name = miCursor.getString(miCursor.getColumnIndexOrThrow("name"));
            symbol = miCursor.getString(miCursor.getColumnIndexOrThrow("symbol"));
            boiling = miCursor.getString(miCursor.getColumnIndexOrThrow("boiling"));
            melting = miCursor.getString(miCursor.getColumnIndexOrThrow("melting"));
            groups = miCursor.getString(miCursor.getColumnIndexOrThrow("groups"));
            // Produces seven labelled lines with "oC" appended to the two temperatures. For
            // example, number 11 and boiling 883 give lines starting "Atomic Number: 11" and
            // "Boiling Point: 883oC".
            finalresult = "Atomic Number: " + number + "\nAtomic Mass: " + mass + "\nName: " + name + "\n" + "Symbol: " + symbol + "\nBoiling Point: " + boiling + "oC \nMelting Point: " + melting + "oC " + "\nGroup: "
                    + groups;
        }
        miCursor.close();
        return  finalresult;


    }

    public void closeDatabase()
    {
        // The static field still holds the closed handle afterwards; queries need init to run
        // again so that db is reassigned.
        if (db != null) {db.close();}
    }
}
