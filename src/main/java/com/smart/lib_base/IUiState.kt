/*
 * Empty marker interface whose nested BaseState extends it, also without members.
 */
package com.smart.lib_base

/**
 * ClassName: IUiState
 */
interface IUiState {

    interface BaseState : IUiState {

    }
}
