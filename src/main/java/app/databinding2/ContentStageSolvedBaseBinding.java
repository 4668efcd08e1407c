/*
 * Holds the solved screen's views as final fields, which a subclass's constructor passes in once
 * after the base has taken the component, root and local field count. The parameters are
 * positional and many share a type, so their order alone ties each view to its field. Swapping two
 * TextView arguments still compiles, but then shows, say, a best time in the median slot. The base
 * answers no variables, so binding refreshes nothing here: callers read the fields and set texts,
 * images and visibility themselves.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Views of content_stage_solved, each assigned once. Constructor parameters run in alphabetical
 * order of field name, as in ContentStageBaseBinding.
 */
public abstract class ContentStageSolvedBaseBinding extends VariableFreeBinding {
  /**
   * Typed as plain View, so callers can only change things such as its visibility;
   * SolvedScreenTest expects it VISIBLE for a player without the premium flag.
   */
  public final View adSmallView;
  public final TemplateView adTemplateView;
  /**
   * Constraint guides that place other views; they show no content of their own.
   */
  public final Guideline guideline;
  public final Guideline guideline2;
  public final Guideline guideline3;
  public final Guideline guideline4;
  /**
   * Each statistic has a label view and a value view. The value views receive current, best and
   * median figures: solved_time_median shows 00:45 for solves of 51 s and 40 s in
   * SolvedScreenTest.
   */
  public final TextView solvedCongratulations;
  public final TextView solvedDifficulty;
  public final TextView solvedMessage;
  public final TextView solvedMovesBest;
  public final TextView solvedMovesBestLabel;
  public final TextView solvedMovesCurrent;
  public final TextView solvedMovesCurrentLabel;
  public final TextView solvedMovesLabel;
  public final TextView solvedMovesMedian;
  public final TextView solvedMovesMedianLabel;
  /**
   * Has no drawable until the picture named by the row is loaded; SolvedScreenTest waits for it to
   * become non-null.
   */
  public final ImageView solvedScreenshot;
  public final TextView solvedTimeBest;
  public final TextView solvedTimeBestLabel;
  public final TextView solvedTimeCurrent;
  public final TextView solvedTimeCurrentLabel;
  public final TextView solvedTimeLabel;
  public final TextView solvedTimeMedian;
  public final TextView solvedTimeMedianLabel;
  /**
   * In SolvedScreenTest, toolbarNext opens the following puzzle, or only closes after the last
   * one, and toolbarClose finishes the screen.
   */
  public final ImageView toolbarClose;
  public final ImageView toolbarNext;
  public final ImageView toolbarRedo;
  public final ImageView toolbarReplay;
  public final ImageView toolbarUndo;
  public final ImageView toolbarVerify;

  public ContentStageSolvedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adSmallView, TemplateView adTemplateView, Guideline guideline, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, TextView solvedCongratulations,
      TextView solvedDifficulty, TextView solvedMessage, TextView solvedMovesBest,
      TextView solvedMovesBestLabel, TextView solvedMovesCurrent, TextView solvedMovesCurrentLabel,
      TextView solvedMovesLabel, TextView solvedMovesMedian, TextView solvedMovesMedianLabel,
      ImageView solvedScreenshot, TextView solvedTimeBest, TextView solvedTimeBestLabel,
      TextView solvedTimeCurrent, TextView solvedTimeCurrentLabel, TextView solvedTimeLabel,
      TextView solvedTimeMedian, TextView solvedTimeMedianLabel, ImageView toolbarClose,
      ImageView toolbarNext, ImageView toolbarRedo, ImageView toolbarReplay, ImageView toolbarUndo,
      ImageView toolbarVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSmallView = adSmallView;
    this.adTemplateView = adTemplateView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.solvedCongratulations = solvedCongratulations;
    this.solvedDifficulty = solvedDifficulty;
    this.solvedMessage = solvedMessage;
    this.solvedMovesBest = solvedMovesBest;
    this.solvedMovesBestLabel = solvedMovesBestLabel;
    this.solvedMovesCurrent = solvedMovesCurrent;
    this.solvedMovesCurrentLabel = solvedMovesCurrentLabel;
    this.solvedMovesLabel = solvedMovesLabel;
    this.solvedMovesMedian = solvedMovesMedian;
    this.solvedMovesMedianLabel = solvedMovesMedianLabel;
    this.solvedScreenshot = solvedScreenshot;
    this.solvedTimeBest = solvedTimeBest;
    this.solvedTimeBestLabel = solvedTimeBestLabel;
    this.solvedTimeCurrent = solvedTimeCurrent;
    this.solvedTimeCurrentLabel = solvedTimeCurrentLabel;
    this.solvedTimeLabel = solvedTimeLabel;
    this.solvedTimeMedian = solvedTimeMedian;
    this.solvedTimeMedianLabel = solvedTimeMedianLabel;
    this.toolbarClose = toolbarClose;
    this.toolbarNext = toolbarNext;
    this.toolbarRedo = toolbarRedo;
    this.toolbarReplay = toolbarReplay;
    this.toolbarUndo = toolbarUndo;
    this.toolbarVerify = toolbarVerify;
  }
}
