/*
 * Abstract binding for the stage content views: ad views, two guidelines, the StageBoardView, four
 * stat TextViews and six toolbar ImageViews. Each is a final field that only the constructor
 * fills. Subclasses must pass the views in this parameter order, which is not the order of their
 * mapped slots. Swapping two arguments of the same type, such as two TextViews or two ImageViews,
 * would compile and bind the wrong view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.slitherloop.ui.stage.StageBoardView;

public abstract class ContentStageBaseBinding extends VariableFreeBinding {
  public final View adSmallView;

  public final TemplateView adTemplateView;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final StageBoardView stageBoardView;

  public final TextView stageDifficulty;

  public final TextView stageIndex;

  public final TextView stageMoves;

  public final TextView stageTime;

  public final ImageView toolbarClose;

  public final ImageView toolbarNext;

  public final ImageView toolbarRedo;

  public final ImageView toolbarReplay;

  public final ImageView toolbarUndo;

  public final ImageView toolbarVerify;

  public ContentStageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adSmallView, TemplateView adTemplateView, Guideline guideline, Guideline guideline2,
      StageBoardView stageBoardView, TextView stageDifficulty, TextView stageIndex,
      TextView stageMoves, TextView stageTime, ImageView toolbarClose, ImageView toolbarNext,
      ImageView toolbarRedo, ImageView toolbarReplay, ImageView toolbarUndo,
      ImageView toolbarVerify) {
    // Fields are assigned in declaration order, which is alphabetical, unlike the slot numbering
    // in ContentStageBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adSmallView = adSmallView;
    this.adTemplateView = adTemplateView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.stageBoardView = stageBoardView;
    this.stageDifficulty = stageDifficulty;
    this.stageIndex = stageIndex;
    this.stageMoves = stageMoves;
    this.stageTime = stageTime;
    this.toolbarClose = toolbarClose;
    this.toolbarNext = toolbarNext;
    this.toolbarRedo = toolbarRedo;
    this.toolbarReplay = toolbarReplay;
    this.toolbarUndo = toolbarUndo;
    this.toolbarVerify = toolbarVerify;
  }
}
