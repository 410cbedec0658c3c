package com.jalvilio.GetterSetter;

/**
 * Element type of HomeActivity's unused questionanswerarraylist; the questions themselves travel as
 * QuestionAnswerModel.
 */
public class QuestionAnswerGetterSetter {
}
