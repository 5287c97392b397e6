/*
 * Serves an expandable list from two collections: categories gives the groups in order, and exams
 * maps each category string to its child labels. Group rows and child rows are each a single text1
 * view, filled by one shared helper. Ids are plain positions, so they are declared unstable.
 */
package com.quiz.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * The main menu's list: the categories as groups, each with its exams ("exam 1", ...) as children.
 */
public class ExamListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> categories;
    private final HashMap<String, List<String>> exams;

    public ExamListAdapter(Context context, List<String> categories, HashMap<String, List<String>> exams) {
        this.context = context;
        this.categories = categories;
        this.exams = exams;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child list is looked up by the category's name, so every category string needs a
        // list in exams; a category with an empty list is a group with no children.
        return exams.get(categories.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return exams.get(categories.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so the first exam of every category has id 0; they
        // are unique only within a group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View text(View convertView, ViewGroup parent, int layout, Object text) {
        // A recycled row is kept and only its text is reset; a new one is inflated with
        // attachToRoot false, since the list adds the returned view itself. The cast to String
        // means every group and child value must be a String.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText((String) text);
        return view;
    }
}
