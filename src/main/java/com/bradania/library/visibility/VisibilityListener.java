/*
 * Callbacks for showing or hiding content, either as a whole or at an int position.
 */
package com.bradania.library.visibility;

/**
 * ================================================
 * VisibilityListener.java
 *
 * 显示隐藏监听器
 * ================================================
 */
public interface VisibilityListener {

    void show();

    void showAt(int position);

    void hide();

    void hideAt(int position);
}
