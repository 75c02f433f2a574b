/*
 * Supplies jobs to the Evernote Android Job library, which asks for one by tag. The switch has
 * only a default branch, so every tag, known or not, gets null back.
 */
package com.at.virbac.bh.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.job.Job;

public class JobCreator implements com.evernote.android.job.JobCreator
{

    @Nullable
    @Override
    public Job create(@NonNull String tag)
    {
        // No job is created for any tag
        switch (tag)
        {
            default:
                // A null return tells the library that this creator has no job for the requested
                // tag.
                return null;
        }
    }
}
